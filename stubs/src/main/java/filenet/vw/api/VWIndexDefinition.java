package filenet.vw.api;

public class VWIndexDefinition {
}
