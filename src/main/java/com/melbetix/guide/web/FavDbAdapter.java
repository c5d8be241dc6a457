/*
 * Package-private class with no fields, methods or constructors declared.
 */
package com.melbetix.guide.web;

class FavDbAdapter {

}
