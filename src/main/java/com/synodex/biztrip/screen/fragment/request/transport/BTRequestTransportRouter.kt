/*
 * Router for the transport request screen. It adds nothing beyond the base request router and only
 * declares the transport contract's Router interface.
 */
package com.synodex.biztrip.screen.fragment.request.transport

import com.synodex.biztrip.screen.contract.fragment.BTRequestTransportContract
import com.synodex.biztrip.screen.fragment.baseRequest.BTBaseRequestFragment
import com.synodex.biztrip.screen.fragment.baseRequest.BTBaseRequestRouter

class BTRequestTransportRouter(fragment: BTBaseRequestFragment) : BTBaseRequestRouter(fragment), BTRequestTransportContract.Router{
}
