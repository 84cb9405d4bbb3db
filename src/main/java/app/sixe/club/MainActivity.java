/*
 * Provides the Android activity, inheriting all behavior from Capacitor's BridgeActivity
 * unchanged.
 */
package app.sixe.club;

import com.getcapacitor.BridgeActivity;

public class MainActivity extends BridgeActivity {}
