/*
 * Declares an empty nested marker class that @Keep preserves from code shrinking.
 */
package com.teltazo.passenger.module.account.platform.riskcontrol.bean;

import android.support.annotation.Keep;

public class RiskSMSEvent {
    @Keep
    public static class SuccessAction {
    }
}
