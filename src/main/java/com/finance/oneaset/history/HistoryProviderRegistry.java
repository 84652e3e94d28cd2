/*
 * Holds one transaction data provider per transaction type, all created in the constructor and
 * looked up by each type's index field.
 */
package com.finance.oneaset.history;

public class HistoryProviderRegistry {
    private final HistoryTransactionDataProvider[] providers;

    protected HistoryProviderRegistry() {
        providers = new HistoryTransactionDataProvider[TransactionType.values().length];
        for (int i = 0; i < providers.length; i++) {
            providers[i] = new HistoryTransactionDataProvider();
        }
    }

    public HistoryTransactionDataProvider getProvider(TransactionType type) {
        return providers[type.index];
    }
}
