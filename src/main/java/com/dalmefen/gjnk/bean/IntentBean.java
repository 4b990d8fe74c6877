package com.dalmefen.gjnk.bean;

import java.io.Serializable;

/**
 * Base type of the beans that screens hand to each other through
 * BaseMvpActivity.startActivity (intent extra "localBean"). It has no members of its own.
 */
public class IntentBean implements Serializable {
}
