package app.events;

import com.finance.oneaset.entity.TopUpBankBeanNew;

/**
 * Wraps one TopUpBankBeanNew reference, set in the constructor and returned by getBank.
 */
public class TopUpBankHolder {
	private TopUpBankBeanNew bank;

	public TopUpBankHolder(TopUpBankBeanNew bank) {
		this.bank = bank;
	}

	public TopUpBankBeanNew getBank() {
		return bank;
	}
}
