package filenet.vw.api;

public class VWWorkBasketDefinition {
}
