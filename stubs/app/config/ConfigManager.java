// Stand-in for Google Analytics for Firebase measurement internals (merged library code; compile only).
package app.config;
public class ConfigManager { public CacheWrapper cache; public void o() {} }
