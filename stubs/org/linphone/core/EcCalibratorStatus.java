// Stand-in for the SIP SDK's EcCalibratorStatus (not served by any registry): the results of an echo canceller calibration.
package org.linphone.core;

public enum EcCalibratorStatus {
    InProgress, Done, Failed, DoneNoEcho
}
