/*
 * Declares the analytics operations other code relies on: consent, instance and app IDs, the
 * current screen, event logging, user ID, user and conditional user properties, and a clock. Only
 * signatures are given here.
 */
package app.config;

import android.os.Bundle;

import java.util.List;
import java.util.Map;

public interface AnalyticsService {

    void setConsent(Bundle bundle);

    String getAppInstanceId();

    String getCurrentScreenName();

    String getCurrentScreenClass();

    void logEventWithOrigin(String eventName, Bundle bundle, String dataPrefix);

    void clearConditionalUserProperty(String userProperty);

    void setUserId(String userId);

    long getCurrentTimeMillis();

    /**
     * Raw Map and List types: callers must cast the entries themselves.
     */
    Map getUserProperties(String dataPrefix, String userPropertyPrefix, boolean b);

    int getMaxUserProperties(String userProperty);

    void logEvent(String name, Bundle bundle, String dataPrefix);

    String getGmpAppId();

    List getConditionalUserProperties(String dataPrefix, String userPropertyPrefix);
}
