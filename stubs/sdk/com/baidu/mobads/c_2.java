// Stand-in for the Baidu ad SDK's banner listener, under the name its caller uses.
package com.baidu.mobads;

import org.json.JSONObject;

public interface c_2 {

    void a(b_2 view);

    void a(String reason);

    void a();

    void b(JSONObject data);

    void c(JSONObject data);

    void a(JSONObject data);
}
