// Stand-in for merged library code (compile only).
package app.config;

public class ConfigValue { public ConfigValue(int v) {} }
