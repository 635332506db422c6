package standin;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the store's billing service, which does not run here. It keeps the purchases that
 * went through and answers unpaid: a purchase does not go through and a restore finds nothing.
 * Only a test's own call to startTestStore(true) makes it answer paid; the app never calls it.
 */
public final class Billing {

    private static boolean answersPaid;
    private static final List<String> purchased = new ArrayList<>();

    private Billing() {
    }

    /**
     * Asks the store to buy productId; true when the payment went through.
     */
    public static synchronized boolean purchase(String productId) {
        if (!answersPaid) {
            return false;
        }
        purchased.add(productId);
        return true;
    }

    /**
     * The product ids bought so far; empty when none.
     */
    public static synchronized List<String> restore() {
        return new ArrayList<>(purchased);
    }

    /**
     * For tests only: starts a fresh store, with no purchases, that answers paid or unpaid.
     */
    public static synchronized void startTestStore(boolean paid) {
        answersPaid = paid;
        purchased.clear();
    }
}
