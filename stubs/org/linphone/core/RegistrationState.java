// Stand-in for the SIP SDK's RegistrationState (not served by any registry): the states an account's registration moves through.
package org.linphone.core;

public enum RegistrationState {
    None, Progress, Ok, Cleared, Failed
}
