// Stand-in for Google Analytics for Firebase measurement internals (merged library code; compile only).
package app.config;
public class ConnectorTask { public ConnectorTask(Object client, int kind) {} }
