package com.renrobex.ebaiyin.company.model;

import com.renrobex.ebaiyin.homepage.model.HomePageBannerBean;

/**
 * Response of Enterprise/GetEnterpriseCarouselFigureAPPList: the slides of the company tab's
 * banner, in the shape of the home banner's.
 */
public class CompangBannerBean extends HomePageBannerBean {
}
