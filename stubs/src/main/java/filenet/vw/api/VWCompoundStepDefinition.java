package filenet.vw.api;

public class VWCompoundStepDefinition extends VWMapNode {
}
