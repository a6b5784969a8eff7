package filenet.vw.api;

public class VWStepDefinition extends VWMapNode {
}
