// Stand-in for Google Analytics for Firebase measurement internals (compile only).
package flags;
public class FlagStore {}
