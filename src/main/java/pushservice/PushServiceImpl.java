package pushservice;

import com.finance.oneaset.service.push.PushMessageService;

/**
 * The push module's service, registered by PushAppLike under PushMessageService's name.
 */
public class PushServiceImpl implements PushMessageService {
}
