// Stand-in for the GDT ad SDK's ad data type: used as a type only; no ad is ever served.
package com.qq.e.comm.pi;

public interface AdData {
}
