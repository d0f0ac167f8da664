// Stand-in for Google Play services sign-in internals (compile only).
package app.tasks;
public class SignInCoordinator { public Listener resultListener; public interface Listener { void onResult(common.ConnectionStatus s); } }
