/*
 * Account type that adds nothing to LoginBean beyond a fixed serialization version.
 */
package com.dalmefen.gjnk.account;

import com.dalmefen.gjnk.bean.LoginBean;

public class Account extends LoginBean {

    private static final long serialVersionUID = 7034211638323208092L;

}
