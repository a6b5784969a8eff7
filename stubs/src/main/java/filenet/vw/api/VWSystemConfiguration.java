package filenet.vw.api;

public class VWSystemConfiguration {
}
