package filenet.vw.api;

public class VWSession {
}
