// Stand-in for the SIP SDK's MagicSearchAggregation (not served by any registry): how MagicSearch groups its results.
package org.linphone.core;

public enum MagicSearchAggregation {
    Friend
}
