// Stand-in for merged library code (compile only).
package app.tasks;

public class ClientConnection { public void handleSuspended(int cause) {} public api.ApiClient client; public void handleConnected() {} }
