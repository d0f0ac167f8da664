// Stand-in for the notification compat library (not served here): builds and posts real platform notifications.
package notifications;
public class BigTextStyle { public CharSequence bigText; }
