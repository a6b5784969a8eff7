package filenet.vw.api;

public class VWLogDefinition {
}
