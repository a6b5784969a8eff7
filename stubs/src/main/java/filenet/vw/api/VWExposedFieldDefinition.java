package filenet.vw.api;

public class VWExposedFieldDefinition {
}
