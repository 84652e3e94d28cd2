package app.events;

/**
 * Posted when the portfolio (assets, orders) must reload.
 */
public class PortfolioRefreshEvent {
}
