package filenet.vw.api;

public class VWQueueDefinition {
}
