package filenet.vw.api;

public class VWWorkBasketFilterDefinition {
}
