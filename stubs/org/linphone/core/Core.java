// Stand-in for the SIP SDK's Core (not served by any registry): an in-memory core, with no network,
// audio or camera, that keeps accounts, credentials, calls, call logs, friends, LDAP servers' settings
// and settings, moves registrations and calls through their states, and calls its listeners back on
// the main thread.
package org.linphone.core;

import android.os.Handler;
import android.os.Looper;
import java.util.ArrayList;
import java.util.List;

public class Core {
    private interface Event {
        void on(CoreListenerStub listener);
    }

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final List<CoreListenerStub> listeners = new ArrayList<>();
    private final Config config = new Config();
    private final List<Account> accounts = new ArrayList<>();
    private Account defaultAccount;
    private final List<AuthInfo> authInfos = new ArrayList<>();
    private final List<Call> calls = new ArrayList<>();
    private final List<CallLog> callLogs = new ArrayList<>();
    private int missedCallsCount;
    private final FriendList friendList = new FriendList();
    private boolean friendListSubscriptionEnabled = true;
    private final List<Ldap> ldaps = new ArrayList<>();
    private boolean networkReachable = true;
    private Transports transports = new Transports();

    private final PayloadType[] audioPayloadTypes = {
            new PayloadType("opus", 48000, true, 36),
            new PayloadType("PCMU", 8000, false, 64),
            new PayloadType("PCMA", 8000, false, 64),
    };
    private final AudioDevice[] audioDevices = {
            new AudioDevice("Microphone", AudioDevice.Capabilities.CapabilityRecord),
            new AudioDevice("Earpiece", AudioDevice.Capabilities.CapabilityPlay),
            new AudioDevice("Speaker", AudioDevice.Capabilities.CapabilityPlay),
    };
    private AudioDevice defaultInputAudioDevice = audioDevices[0];
    private AudioDevice defaultOutputAudioDevice = audioDevices[1];
    private boolean echoCancellationEnabled = true;
    private boolean adaptiveRateControlEnabled = true;
    private float micGainDb;
    private float playbackGainDb;
    private int audioJittcomp = 60;
    private boolean audioAdaptiveJittcompEnabled = true;
    private String ring;
    private boolean vibrationOnIncomingCallEnabled;
    private boolean ipv6Enabled = true;
    private boolean wifiOnlyEnabled;
    private boolean useRfc2833ForDtmf = true;
    private boolean useInfoForDtmf;
    private MediaEncryption mediaEncryption = MediaEncryption.None;
    private boolean mediaEncryptionMandatory;
    private boolean micEnabled = true;

    private final PayloadType[] videoPayloadTypes = {
            new PayloadType("VP8", 90000, false, 0),
            new PayloadType("H264", 90000, false, 0),
    };
    /** The cameras the host has: none here. */
    private final List<String> videoDevices = new ArrayList<>();
    private String videoDevice;
    private boolean videoCaptureEnabled = true;
    private boolean videoDisplayEnabled = true;
    private VideoActivationPolicy videoActivationPolicy = new VideoActivationPolicy();
    private VideoDefinition preferredVideoDefinition = new VideoDefinition("vga");
    private String videoPreset;
    private float preferredFramerate;
    private int uploadBandwidth;

    Core() {
    }

    // ---- listeners (called back on the main thread) ----

    public void addListener(CoreListenerStub listener) {
        if (!listeners.contains(listener)) listeners.add(listener);
    }

    public void removeListener(CoreListenerStub listener) {
        listeners.remove(listener);
    }

    void post(Runnable runnable) {
        handler.post(runnable);
    }

    private void fire(Event event) {
        for (CoreListenerStub l : new ArrayList<>(listeners)) event.on(l);
    }

    // ---- life cycle ----

    /** Already running: does nothing. */
    public void start() {
    }

    /** Ends every call. */
    public void stop() {
        for (Call call : new ArrayList<>(calls)) call.terminate();
    }

    public Config getConfig() {
        return config;
    }

    // ---- accounts and registration ----

    public AccountParams createAccountParams() {
        return new AccountParams();
    }

    public Account createAccount(AccountParams params) {
        return new Account(this, params);
    }

    public AccountCreator createAccountCreator(String xmlRpcUrl) {
        return new AccountCreator(this);
    }

    /** Adds the account (default when there is none) and, if its registration is on, registers it. */
    public void addAccount(Account account) {
        if (account == null || accounts.contains(account)) return;
        accounts.add(account);
        if (defaultAccount == null) defaultAccount = account;
        if (account.getParams().isRegisterEnabled()) register(account);
    }

    /** Removes the account (the first one left becomes default if it was) and clears its registration. */
    public void removeAccount(Account account) {
        if (!accounts.remove(account)) return;
        if (defaultAccount == account) defaultAccount = accounts.isEmpty() ? null : accounts.get(0);
        changeState(account, RegistrationState.Cleared, "Unregistration done");
    }

    public void removeProxyConfig(ProxyConfig proxyConfig) {
        removeAccount(proxyConfig.account());
    }

    /** Removes every account and every credential. */
    public void sign_out() {
        for (Account account : new ArrayList<>(accounts)) removeAccount(account);
        authInfos.clear();
    }

    public Account[] getAccountList() {
        return accounts.toArray(new Account[0]);
    }

    public Account getDefaultAccount() {
        return defaultAccount;
    }

    public void setDefaultAccount(Account account) {
        if (account == null || accounts.contains(account)) defaultAccount = account;
    }

    /** Registers again every account whose registration is on. */
    public void refreshRegisters() {
        for (Account account : accounts) {
            if (account.getParams().isRegisterEnabled()) register(account);
        }
    }

    boolean hasAccount(Account account) {
        return accounts.contains(account);
    }

    /** Progress, then Ok, or Failed while the network is unreachable. */
    void register(Account account) {
        changeState(account, RegistrationState.Progress, "Registration in progress");
        post(() -> setState(account, networkReachable ? RegistrationState.Ok : RegistrationState.Failed,
                networkReachable ? "Registration successful" : "Network unreachable"));
    }

    void changeState(Account account, RegistrationState state, String message) {
        post(() -> setState(account, state, message));
    }

    private void setState(Account account, RegistrationState state, String message) {
        if (state != RegistrationState.Cleared
                && (!accounts.contains(account) || !account.getParams().isRegisterEnabled())) return;
        account.state(state);
        fire(l -> l.onAccountRegistrationStateChanged(this, account, state, message));
        fire(l -> l.onRegistrationStateChanged(this, account.proxyConfig(), state, message));
    }

    // ---- credentials ----

    public void addAuthInfo(AuthInfo info) {
        if (info != null && !authInfos.contains(info)) authInfos.add(info);
    }

    public void removeAuthInfo(AuthInfo info) {
        authInfos.remove(info);
    }

    public AuthInfo findAuthInfo(String realm, String username, String domain) {
        for (AuthInfo info : authInfos) {
            if (info.matches(realm, username, domain)) return info;
        }
        return null;
    }

    public AuthInfo[] getAuthInfoList() {
        return authInfos.toArray(new AuthInfo[0]);
    }

    // ---- network ----

    public boolean isNetworkReachable() {
        return networkReachable;
    }

    /** Becoming reachable registers the accounts again. */
    public void setNetworkReachable(boolean reachable) {
        boolean changed = networkReachable != reachable;
        networkReachable = reachable;
        if (changed && reachable) refreshRegisters();
    }

    /** A copy: changes reach the core through setTransports. */
    public Transports getTransports() {
        return transports.copy();
    }

    public void setTransports(Transports transports) {
        this.transports = transports.copy();
    }

    public NatPolicy createNatPolicy() {
        return new NatPolicy();
    }

    public boolean isIpv6Enabled() {
        return ipv6Enabled;
    }

    public void setIpv6Enabled(boolean enabled) {
        ipv6Enabled = enabled;
    }

    public boolean isWifiOnlyEnabled() {
        return wifiOnlyEnabled;
    }

    public void setWifiOnlyEnabled(boolean enabled) {
        wifiOnlyEnabled = enabled;
    }

    public boolean getUseRfc2833ForDtmf() {
        return useRfc2833ForDtmf;
    }

    public void setUseRfc2833ForDtmf(boolean use) {
        useRfc2833ForDtmf = use;
    }

    public boolean getUseInfoForDtmf() {
        return useInfoForDtmf;
    }

    public void setUseInfoForDtmf(boolean use) {
        useInfoForDtmf = use;
    }

    /**
     * A SIP URI as given; a bare user or phone number (separators dropped) on the default account's
     * domain, or null without a default account.
     */
    public Address interpretUrl(String url) {
        if (url == null || url.trim().isEmpty()) return null;
        String s = url.trim();
        String lower = s.toLowerCase(java.util.Locale.ROOT);
        if (lower.startsWith("sip:") || lower.startsWith("sips:") || s.contains("<")) return Address.parse(s);
        if (s.contains("@")) return Address.parse("sip:" + s);
        if (defaultAccount == null || defaultAccount.getParams().getIdentityAddress() == null) return null;
        String user = s.matches("[0-9+()\\-. ]+") ? s.replaceAll("[^0-9+]", "") : s;
        Address identity = defaultAccount.getParams().getIdentityAddress();
        String domain = identity.getDomain() + (identity.getPort() > 0 ? ":" + identity.getPort() : "");
        return Address.parse("sip:" + user + "@" + domain);
    }

    // ---- calls ----

    /** How long the other side rings before it answers. */
    static final long RING_MILLIS = 3000;

    /**
     * Starts a call: OutgoingInit, OutgoingProgress, OutgoingRinging; the remote answers after
     * RING_MILLIS on the main looper's clock: Connected, StreamsRunning. A call going on is put on
     * hold first, as a real core does.
     */
    public Call inviteAddress(Address address) {
        if (address == null) return null;
        Call current = getCurrentCall();
        if (current != null) current.pause();
        Call call = new Call(this, Call.Dir.Outgoing, localAddress(), address.clone());
        calls.add(call);
        changeState(call, Call.State.OutgoingInit, "Starting outgoing call");
        changeState(call, Call.State.OutgoingProgress, "Outgoing call in progress");
        changeState(call, Call.State.OutgoingRinging, "Remote ringing");
        handler.postDelayed(() -> {
            changeState(call, Call.State.Connected, "Connected");
            changeState(call, Call.State.StreamsRunning, "Streams running");
        }, RING_MILLIS);
        return call;
    }

    /**
     * Stand-in only (there is no network to ring the app): a call from the address arrives in
     * IncomingReceived; Call.accept answers it, and ended unanswered it is logged as missed.
     */
    public Call simulateIncomingCall(Address from) {
        Call call = new Call(this, Call.Dir.Incoming, localAddress(), from.clone());
        calls.add(call);
        changeState(call, Call.State.IncomingReceived, "Incoming call");
        return call;
    }

    private Address localAddress() {
        if (defaultAccount != null && defaultAccount.getParams().getIdentityAddress() != null) {
            return defaultAccount.getParams().getIdentityAddress().clone();
        }
        return Address.parse("sip:anonymous@localhost");
    }

    void changeState(Call call, Call.State state, String message) {
        post(() -> {
            if (call.terminated && state != Call.State.End && state != Call.State.Released) return;
            call.state(state);
            fire(l -> l.onCallStateChanged(this, call, state, message));
            if (state == Call.State.StreamsRunning) {
                // A clean audio stream: no loss, 40 ms round trip, 20 ms jitter buffer.
                CallStats stats = new CallStats(StreamType.Audio, 0f, 40f, 20f);
                fire(l -> l.onCallStatsUpdated(this, call, stats));
            }
        });
    }

    void endCall(Call call) {
        post(() -> {
            Call.Status status = call.wasConnected() ? Call.Status.Success : call.declined ? Call.Status.Declined
                    : call.getDir() == Call.Dir.Incoming ? Call.Status.Missed : Call.Status.Aborted;
            call.getCallLog().end(status, call.getDuration());
            calls.remove(call);
            callLogs.add(0, call.getCallLog());
            if (status == Call.Status.Missed) missedCallsCount++;
        });
        changeState(call, Call.State.End, "Call ended");
        changeState(call, Call.State.Released, "Call released");
    }

    public Call[] getCalls() {
        return calls.toArray(new Call[0]);
    }

    /** The latest call not yet ended, on hold nor ringing in (not answered yet), or null. */
    public Call getCurrentCall() {
        for (int i = calls.size() - 1; i >= 0; i--) {
            Call.State state = calls.get(i).getState();
            if (!calls.get(i).terminated && state != Call.State.Pausing && state != Call.State.Paused
                    && state != Call.State.IncomingReceived) return calls.get(i);
        }
        return null;
    }

    /** Newest first. */
    public CallLog[] getCallLogs() {
        return callLogs.toArray(new CallLog[0]);
    }

    public int getMissedCallsCount() {
        return missedCallsCount;
    }

    public void resetMissedCallsCount() {
        missedCallsCount = 0;
    }

    public MediaEncryption getMediaEncryption() {
        return mediaEncryption;
    }

    public void setMediaEncryption(MediaEncryption encryption) {
        mediaEncryption = encryption;
    }

    public boolean isMediaEncryptionMandatory() {
        return mediaEncryptionMandatory;
    }

    public void setMediaEncryptionMandatory(boolean mandatory) {
        mediaEncryptionMandatory = mandatory;
    }

    // ---- friends ----

    public Friend createFriend() {
        return new Friend();
    }

    public FriendList getDefaultFriendList() {
        return friendList;
    }

    /** The friend with a SIP address weakly equal to this one, or a phone number equal to its username. */
    public Friend findFriend(Address address) {
        if (address == null) return null;
        String user = address.getUsername() == null ? null : address.getUsername().replaceAll("[^0-9+]", "");
        for (Friend friend : friendList.getFriends()) {
            for (Address a : friend.getAddresses()) {
                if (a.weakEqual(address)) return friend;
            }
            if (user == null || user.isEmpty() || !address.getUsername().matches("[0-9+()\\-. ]+")) continue;
            for (String number : friend.getPhoneNumbers()) {
                if (number != null && number.replaceAll("[^0-9+]", "").equals(user)) return friend;
            }
        }
        return null;
    }

    /** Whether the friends' presence is subscribed to (kept only: this core has no presence server). */
    public boolean isFriendListSubscriptionEnabled() {
        return friendListSubscriptionEnabled;
    }

    public void setFriendListSubscriptionEnabled(boolean enabled) {
        friendListSubscriptionEnabled = enabled;
    }

    // ---- LDAP servers (their settings kept; no directory is queried) ----

    /** This core keeps LDAP servers. */
    public boolean ldapAvailable() {
        return true;
    }

    /** New settings with the defaults; [index] names the server's place (unused: nothing is saved to a file). */
    public LdapParams createLdapParams(int index) {
        return new LdapParams();
    }

    /** Adds a server with these settings at the end of the list. */
    public Ldap createLdapWithParams(LdapParams params) {
        Ldap ldap = new Ldap(params);
        ldaps.add(ldap);
        return ldap;
    }

    public void removeLdap(Ldap ldap) {
        ldaps.remove(ldap);
    }

    public Ldap[] getLdapList() {
        return ldaps.toArray(new Ldap[0]);
    }

    public MagicSearch createMagicSearch() {
        return new MagicSearch(this);
    }

    // ---- audio ----

    public PayloadType[] getAudioPayloadTypes() {
        return audioPayloadTypes.clone();
    }

    PayloadType firstEnabledAudioPayloadType() {
        for (PayloadType type : audioPayloadTypes) {
            if (type.enabled()) return type;
        }
        return null;
    }

    // ---- video (no camera: the settings are kept, nothing is captured) ----

    /** The camera in use; null while the host has none. */
    public String getVideoDevice() {
        return videoDevice;
    }

    /** Only one of the host's cameras is taken. */
    public void setVideoDevice(String device) {
        if (videoDevices.contains(device)) videoDevice = device;
    }

    public String[] getVideoDevicesList() {
        return videoDevices.toArray(new String[0]);
    }

    public boolean isVideoCaptureEnabled() {
        return videoCaptureEnabled;
    }

    public void setVideoCaptureEnabled(boolean enabled) {
        videoCaptureEnabled = enabled;
    }

    public boolean isVideoDisplayEnabled() {
        return videoDisplayEnabled;
    }

    public void setVideoDisplayEnabled(boolean enabled) {
        videoDisplayEnabled = enabled;
    }

    /** A copy: changes reach the core through setVideoActivationPolicy. */
    public VideoActivationPolicy getVideoActivationPolicy() {
        return videoActivationPolicy.copy();
    }

    public void setVideoActivationPolicy(VideoActivationPolicy policy) {
        videoActivationPolicy = policy.copy();
    }

    public VideoDefinition getPreferredVideoDefinition() {
        return preferredVideoDefinition;
    }

    public void setPreferredVideoDefinition(VideoDefinition definition) {
        preferredVideoDefinition = definition;
    }

    /** "default", "high-fps" or "custom"; null means the default. */
    public String getVideoPreset() {
        return videoPreset;
    }

    public void setVideoPreset(String preset) {
        videoPreset = preset;
    }

    /** Frames per second the custom preset asks for; 0 leaves it to the core. */
    public float getPreferredFramerate() {
        return preferredFramerate;
    }

    public void setPreferredFramerate(float framerate) {
        preferredFramerate = framerate;
    }

    /** kbit/s the core may send; 0 means no limit. */
    public int getUploadBandwidth() {
        return uploadBandwidth;
    }

    public void setUploadBandwidth(int bandwidth) {
        uploadBandwidth = bandwidth;
    }

    public PayloadType[] getVideoPayloadTypes() {
        return videoPayloadTypes.clone();
    }

    public String getVideoDisplayFilter() {
        return null;
    }

    public AudioDevice[] getExtendedAudioDevices() {
        return audioDevices.clone();
    }

    public AudioDevice getDefaultInputAudioDevice() {
        return defaultInputAudioDevice;
    }

    public void setDefaultInputAudioDevice(AudioDevice device) {
        defaultInputAudioDevice = device;
    }

    public AudioDevice getDefaultOutputAudioDevice() {
        return defaultOutputAudioDevice;
    }

    public void setDefaultOutputAudioDevice(AudioDevice device) {
        defaultOutputAudioDevice = device;
    }

    public boolean isEchoCancellationEnabled() {
        return echoCancellationEnabled;
    }

    public void setEchoCancellationEnabled(boolean enabled) {
        echoCancellationEnabled = enabled;
    }

    /** False: the stand-in has no sound to calibrate. */
    public boolean isEchoCancellerCalibrationRequired() {
        return false;
    }

    /** Reports InProgress then DoneNoEcho to the listeners. */
    public void startEchoCancellerCalibration() {
        post(() -> fire(l -> l.onEcCalibrationResult(this, EcCalibratorStatus.InProgress, 0)));
        post(() -> fire(l -> l.onEcCalibrationResult(this, EcCalibratorStatus.DoneNoEcho, 0)));
    }

    /** No sound: does nothing. */
    public void startEchoTester(int rate) {
    }

    /** No sound: does nothing. */
    public void stopEchoTester() {
    }

    public boolean isAdaptiveRateControlEnabled() {
        return adaptiveRateControlEnabled;
    }

    public void setAdaptiveRateControlEnabled(boolean enabled) {
        adaptiveRateControlEnabled = enabled;
    }

    public boolean isMicEnabled() {
        return micEnabled;
    }

    public void setMicEnabled(boolean enabled) {
        micEnabled = enabled;
    }

    public float getMicGainDb() {
        return micGainDb;
    }

    public void setMicGainDb(float gain) {
        micGainDb = gain;
    }

    public float getPlaybackGainDb() {
        return playbackGainDb;
    }

    public void setPlaybackGainDb(float gain) {
        playbackGainDb = gain;
    }

    /** Milliseconds. */
    public int getAudioJittcomp() {
        return audioJittcomp;
    }

    public void setAudioJittcomp(int milliseconds) {
        audioJittcomp = milliseconds;
    }

    public boolean isAudioAdaptiveJittcompEnabled() {
        return audioAdaptiveJittcompEnabled;
    }

    public void setAudioAdaptiveJittcompEnabled(boolean enabled) {
        audioAdaptiveJittcompEnabled = enabled;
    }

    /** The ringtone file; null means the device ringtone. */
    public String getRing() {
        return ring;
    }

    public void setRing(String ring) {
        this.ring = ring;
    }

    public boolean isVibrationOnIncomingCallEnabled() {
        return vibrationOnIncomingCallEnabled;
    }

    public void setVibrationOnIncomingCallEnabled(boolean enabled) {
        vibrationOnIncomingCallEnabled = enabled;
    }
}
