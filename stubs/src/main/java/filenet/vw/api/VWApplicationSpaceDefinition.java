package filenet.vw.api;

public class VWApplicationSpaceDefinition {
}
