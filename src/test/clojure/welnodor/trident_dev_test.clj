(ns welnodor.trident-dev-test)
