package filenet.vw.api;

public class VWStepProcessorInfoDefinition {
}
