// Stand-in for the SIP SDK's MagicSearch (not served by any registry): searches the Core's friends by
// name, phone number or SIP address and hands the results to its listeners on the main thread.
package org.linphone.core;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;

public class MagicSearch {
    private final Core core;
    private final List<MagicSearchListenerStub> listeners = new ArrayList<>();
    private SearchResult[] lastSearch = new SearchResult[0];

    MagicSearch(Core core) {
        this.core = core;
    }

    public void addListener(MagicSearchListenerStub listener) {
        listeners.add(listener);
    }

    public void removeListener(MagicSearchListenerStub listener) {
        listeners.remove(listener);
    }

    public SearchResult[] getLastSearch() {
        return lastSearch;
    }

    /** Nothing is cached: does nothing. */
    public void resetSearchCache() {
    }

    /**
     * One result per friend whose name, a phone number or a SIP address contains the filter (all
     * friends for an empty filter), sorted by name; only the Friends source has entries. The domain
     * is not used: friends are local.
     */
    public void getContactsListAsync(String filter, String domain, int sourceFlags, MagicSearchAggregation aggregation) {
        String f = filter == null ? "" : filter.trim().toLowerCase(Locale.ROOT);
        String digits = f.matches("[0-9+()\\-. ]+") ? f.replaceAll("[^0-9+]", "") : "";
        List<SearchResult> results = new ArrayList<>();
        if ((sourceFlags & MagicSearchSource.Friends.toInt()) != 0) {
            for (Friend friend : core.getDefaultFriendList().getFriends()) {
                SearchResult r = match(friend, f, digits);
                if (r != null) results.add(r);
            }
        }
        results.sort(Comparator.comparing(
                (SearchResult r) -> r.getFriend().getName() == null ? "" : r.getFriend().getName(),
                String.CASE_INSENSITIVE_ORDER));
        SearchResult[] found = results.toArray(new SearchResult[0]);
        core.post(() -> {
            lastSearch = found;
            for (MagicSearchListenerStub l : new ArrayList<>(listeners)) l.onSearchResultsReceived(this);
        });
    }

    private static SearchResult match(Friend friend, String filter, String digits) {
        Address[] addresses = friend.getAddresses();
        Address first = addresses.length > 0 ? addresses[0] : null;
        String[] numbers = friend.getPhoneNumbers();
        String firstNumber = numbers.length > 0 ? numbers[0] : null;
        if (filter.isEmpty()) return new SearchResult(friend, first, firstNumber);
        if (friend.getName() != null && friend.getName().toLowerCase(Locale.ROOT).contains(filter)) {
            return new SearchResult(friend, first, firstNumber);
        }
        if (!digits.isEmpty()) {
            for (String number : numbers) {
                if (number != null && number.replaceAll("[^0-9+]", "").contains(digits)) {
                    return new SearchResult(friend, first, number);
                }
            }
        }
        for (Address a : addresses) {
            if (a.asStringUriOnly().toLowerCase(Locale.ROOT).contains(filter)) {
                return new SearchResult(friend, a, firstNumber);
            }
        }
        return null;
    }
}
