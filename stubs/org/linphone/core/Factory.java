// Stand-in for the SIP SDK's Factory (not served by any registry): makes the in-memory Core and the
// objects the app builds by hand (addresses, credentials, labelled phone numbers, video activation
// policies), and knows a few dial plans and the video sizes.
package org.linphone.core;

import android.content.Context;

public class Factory {
    private static final Factory INSTANCE = new Factory();

    private static final DialPlan[] DIAL_PLANS = {
            new DialPlan("Cambodia", "855"),
            new DialPlan("France", "33"),
            new DialPlan("Japan", "81"),
            new DialPlan("Laos", "856"),
            new DialPlan("Malaysia", "60"),
            new DialPlan("Singapore", "65"),
            new DialPlan("Thailand", "66"),
            new DialPlan("United Kingdom", "44"),
            new DialPlan("United States", "1"),
            new DialPlan("Vietnam", "84"),
    };

    /** The video sizes the SDK knows, largest first. */
    private static final VideoDefinition[] VIDEO_DEFINITIONS = {
            new VideoDefinition("1080p"),
            new VideoDefinition("720p"),
            new VideoDefinition("svga"),
            new VideoDefinition("4cif"),
            new VideoDefinition("vga"),
            new VideoDefinition("cif"),
            new VideoDefinition("qvga"),
            new VideoDefinition("qcif"),
    };

    private Factory() {
    }

    public static Factory instance() {
        return INSTANCE;
    }

    /** A new in-memory Core; the paths and context are not used (nothing is read or written). */
    public Core createCore(String configPath, String factoryConfigPath, Context context) {
        return new Core();
    }

    /** The parsed SIP URI, or null when it isn't one. */
    public Address createAddress(String address) {
        return Address.parse(address);
    }

    public AuthInfo createAuthInfo(String username, String userid, String password, String ha1, String realm, String domain) {
        return new AuthInfo(username, userid, password, ha1, realm, domain);
    }

    public FriendPhoneNumber createFriendPhoneNumber(String phoneNumber, String label) {
        return new FriendPhoneNumber(phoneNumber, label);
    }

    /**
     * Only these ten countries, whereas the SDK's factory gives a dial plan for every country.
     */
    public DialPlan[] getDialPlans() {
        return DIAL_PLANS.clone();
    }

    public VideoDefinition[] getSupportedVideoDefinitions() {
        return VIDEO_DEFINITIONS.clone();
    }

    public VideoActivationPolicy createVideoActivationPolicy() {
        return new VideoActivationPolicy();
    }
}
