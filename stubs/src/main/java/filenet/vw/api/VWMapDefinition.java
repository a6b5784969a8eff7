package filenet.vw.api;

public class VWMapDefinition {
}
