// Stand-in for the process engine API's VWClassFactory: only referenced as a class (to find the jar the API came from).
package filenet.vw.api;

public class VWClassFactory {
}
