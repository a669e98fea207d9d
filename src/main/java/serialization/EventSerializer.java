package serialization;

import com.google.firebase.crashlytics.internal.model.CrashlyticsReport;
import com.google.firebase.crashlytics.internal.model.serialization.CrashlyticsReportJsonTransform;

/**
 * Crashlytics' report JSON transform under the callers' name: serialize writes one session event as
 * the JSON that the persisted event files hold.
 */
public final class EventSerializer extends CrashlyticsReportJsonTransform {
  public String serialize(CrashlyticsReport.Session.Event event) {
    return eventToJson(event);
  }
}
