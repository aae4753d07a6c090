/*
 * Declares the callbacks and settings that a voice navigation component extending SingletonService
 * exposes. The callbacks cover start, stop, cancel, errors, spoken and recognized text, POI choice
 * and sensor events. The settings include an enabled flag, prompt lookup and VoiceRoute entries.
 */
package unnamed;

import android.hardware.SensorEvent;

import com.autonavi.common.model.POI;

public abstract interface VoiceNavigationListener
    extends SingletonService
{

    public abstract void onStart();

    public abstract void onError(int code, String message);

    public abstract void onSpeak(String text);

    public abstract void onText(String text);

    public abstract void onPoiSelected(POI poi);

    public abstract void onSensorChanged(SensorEvent event);

    public abstract String getPrompt(String s);

    public abstract boolean isEnabled();

    public abstract void setEnabled(boolean enabled);

    public abstract VoiceRoute[] getRoutes();

    public abstract void onCancel();

    public abstract void onStop();

    public abstract void onPoiNavigate(POI poi, String s, boolean flag);
}
