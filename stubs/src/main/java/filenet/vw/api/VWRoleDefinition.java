package filenet.vw.api;

public class VWRoleDefinition {
}
