// Stand-in for the Baidu ad SDK's splash listener, under the name its caller uses; a(String) is
// the failure callback.
package com.baidu.mobads;

public interface q {

    void c();

    void d();

    void a(String reason);

    void e();
}
