package ca.zenvazo.jasper.player.models.ad
