package filenet.vw.api;

public class VWRosterDefinition {
}
