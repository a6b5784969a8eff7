package filenet.vw.api;

public class VWWorkflowCollectionDefinition {
}
