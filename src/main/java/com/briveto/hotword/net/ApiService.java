package com.briveto.hotword.net;

import hotword.model.HotWordResponse;

import java.util.Map;

import l.a.l_2;

import r.c.e_2;
import r.c.r_2;

public interface ApiService {

    /**
     * Only one endpoint is declared here, and its path has no leading slash.
     */
    @e_2("contents/hotwords")
    l_2<HotWordResponse> getHotWordModel(@r_2 Map<String, Object> map);

}
