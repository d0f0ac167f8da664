// Stand-in for Google Analytics for Firebase measurement internals (merged library code; compile only).
package measurement;
public class ConditionalProperty { public String appId; public UserAttribute userAttribute;
 public static class UserAttribute { public Object getValue() { return null; } }
}
