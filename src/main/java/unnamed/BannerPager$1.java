package unnamed;

import android.view.View;

import com.autonavi.amap.app.AMapAppGlobal;
import com.autonavi.common.utils.RemotePackageConfig;

import org.json.JSONObject;

/**
 * Close button: records a close event, then dismisses.
 */
final class BannerPager$1 implements View.OnClickListener {
    final BannerPager banner;
    
    BannerPager$1(BannerPager bannerPager) {
        super();
        this.banner = bannerPager;
    }
    
    public final void onClick(View view) {
        JSONObject object = new JSONObject();
        try {
            object.put("id", this.banner.adInfo.adId);
        }
        catch(Exception e) {
        }
        if(RemotePackageConfig.getType(AMapAppGlobal.getApplication()) == 1) {
            StatTracker.trackEvent("dri-eventopenapppage", "eventopenapppage_close", object);
        }
        else {
            StatTracker.trackEvent("openapppage", "close_eventopenapppage", object);
        }

        // Called after tracking so the event is recorded even if closing tears down this view.
        this.banner.listener.onClose();
    }
}
