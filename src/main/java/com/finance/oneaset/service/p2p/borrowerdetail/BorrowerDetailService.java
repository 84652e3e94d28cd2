/*
 * An interface whose single method returns a Fragment for the caller to host.
 */
package com.finance.oneaset.service.p2p.borrowerdetail;

import androidx.fragment.app.Fragment;

public interface BorrowerDetailService {
    Fragment getBorrowerFragment();
}
