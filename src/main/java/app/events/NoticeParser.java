/*
 * Keeps an enabled flag and, through parseNotice, pulls orderId and payId values out of a
 * comma-separated notice string.
 */
package app.events;

import android.text.TextUtils;

import com.finance.oneaset.Logger;

public class NoticeParser {
	public boolean enabled;
	private String orderId;
	public String payId;

	public NoticeParser(boolean enabled) {
		this.enabled = enabled;
	}

	public String getOrderId() {
		return this.orderId;
	}

	public void parseNotice(String notice) {
		Logger.logWarn("notice>>>" + notice);
		if (TextUtils.isEmpty(notice)) {
			return;
		}
		String noticeData[] = notice.split(",");
		if (noticeData.length == 0) {
			return;
		}
		String data = null;
		// Each piece containing orderId or payId is split on colons and its second part is stored,
		// so "orderId:7,payId:9" gives 7 and 9; a matching piece without a colon stops parsing and
		// keeps the values already found.
		for (int i = 0; i < noticeData.length; i++) {
			data = noticeData[i];
			if (data.contains("orderId")) {
				String orderIds[] = data.split(":");
				if (orderIds.length < 2) {
					return;
				}
				orderId = orderIds[1];
			}else if (data.contains("payId")) {
				String payIds[] = data.split(":");
				if (payIds.length < 2) {
					return;
				}
				payId = payIds[1];
			}
		}
	}
}
