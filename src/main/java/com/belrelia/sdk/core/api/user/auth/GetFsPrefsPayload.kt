package com.belrelia.sdk.core.api.user.auth

/** Body of a Flash Seats preferences request: member ids by region. */
class GetFsPrefsPayload(val regions: HashMap<String?, MutableList<Long>>)
