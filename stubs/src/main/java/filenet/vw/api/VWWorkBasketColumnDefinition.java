package filenet.vw.api;

public class VWWorkBasketColumnDefinition {
}
