package filenet.vw.api;

public class VWWorkflowDefinition {
}
